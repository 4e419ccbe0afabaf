package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.util.Log;

public final class WakeLockManager {

  /**
   * Null until the first setStayAwake(true), and kept from then on.
   */
  @Nullable public PowerManager.WakeLock wakeLock;


  public boolean stayAwake;
  public boolean playing;

  @Nullable public final PowerManager powerManager;

  public WakeLockManager(Context context) {
    powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
  }

  /**
   * Enables or disables the use of a {@link android.os.PowerManager.WakeLock}.
   *
   * <p>The Wake-Lock will be held if and only if stayAwake == true and the last value passed to
   * {@link #setPlaying} is true.
   *
   * @param stayAwake Whether the lock should be held.
   */
  public void setStayAwake(boolean stayAwake) {
    if (stayAwake && wakeLock == null) {
      // Without a PowerManager this returns before stayAwake is recorded, so the flag keeps its
      // old value.
      if (powerManager == null) {
        Log.i("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
        return;
      }
      wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
      // Not reference counted, so a single release() undoes any number of acquire() calls from
      // repeated updates.
      wakeLock.setReferenceCounted(false);
    }
    this.stayAwake = stayAwake;
    updateWakeLock();
  }

  /**
   * This must be called each time the playback state changes to or from playing.
   *
   * @param playing Whether playback is in progress.
   */
  public void setPlaying(boolean playing) {
    this.playing = playing;
    updateWakeLock();
  }

  @SuppressLint("WakelockTimeout")
  public final void updateWakeLock() {
    if (wakeLock == null) {
      return;
    }
    if (stayAwake && playing) {
      // Acquired with no timeout; the lock is held until stayAwake or playing becomes false.
      wakeLock.acquire();
    } else {
      wakeLock.release();
    }
  }
}
