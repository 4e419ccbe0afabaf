package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Hears which row of a list popup was chosen, under whichever of its three names the screen
 * overrides.
 */
public interface AvatarActionListener extends OnSelectListener {

    @Override
    default void onSelect(int position, String text) {
        onItemSelected(position, text);
    }

    default void onItemSelected(int position, String text) {
        onItemClick(position, text);
    }

    default void onItemClick(int position, String text) {
    }

    /** A row of the avatar preview's own popup: 1 = change the avatar, 2 = save it. */
    default void onAction(int action, String text) {
    }
}
