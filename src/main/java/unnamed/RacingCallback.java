package unnamed;

/** The server screen's end of an enterprise-code race (EnterpriseManager.startRacing). */
public interface RacingCallback extends BootResultCallback {
}
