/*
 * Handles the camera-switch, unlock, settings, skip and next-step buttons of the main screen.
 * MainActivity creates one instance per button with an action number and the preferences editor it
 * built in onCreate, and onClick branches on that number through nested checks. Every branch that
 * opens another panel also ends the tutorial through MainActivity.finishTutorial, which saves
 * FIRST as false with the same editor.
 */
package zenbero.com.colorcamera;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import java.util.Objects;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity owner;
    /**
     * Editor for the MyPref preferences; writes through it mark the tutorial as seen.
     */
    public final SharedPreferences.Editor editor;

    public ControlClickListener(int action, MainActivity owner, SharedPreferences.Editor editor) {
        this.action = action;
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        // 0 switches camera or prompts a purchase, 1 opens the buy panel, 2 toggles settings, 3
        // skips the tutorial and 4 advances it. Any other value throws a NullPointerException.
        int which = this.action;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    if (which != 3) {
                        if (which != 4) {
                            throw null;
                        }
                        // Advances the tutorial and closes it after the last step.
                        MainActivity activity = this.owner;
                        // Steps 1 to 3 are drawn by updateStepUi. At 4 the tutorial is hidden,
                        // FIRST is saved as false, and stepIndex returns to 0 so a later showing
                        // starts from the first step.
                        MainActivity.updateStepUi(activity, ++activity.stepIndex);
                        if (activity.stepIndex == 4) {
                            View tutorialContainer = activity.findCachedView(R.id.unloading_layout_container);
                            tutorialContainer.setVisibility(View.INVISIBLE);
                            this.editor.putBoolean("FIRST", false);
                            this.editor.apply();
                            this.editor.commit();
                            activity.stepIndex = 0;
                        }
                        return;
                    }
                    MainActivity.finishTutorial(this.owner, this.editor);
                    return;
                }
                Log.d("SettingsClickes", "Top");
                View settingsLayout = this.owner.findCachedView(R.id.settingsLayoutContainer);
                // Opening settings also closes the buy panel and the tutorial; closing it touches
                // nothing else.
                if (settingsLayout.getVisibility() == View.VISIBLE) {
                    settingsLayout.setVisibility(View.INVISIBLE);
                    Log.d("SettingsClickes", "Invisible");
                } else {
                    settingsLayout.setVisibility(View.VISIBLE);
                    View buyLayout = this.owner.findCachedView(R.id.buy_layout_container);
                    buyLayout.setVisibility(View.INVISIBLE);
                    MainActivity.finishTutorial(this.owner, this.editor);
                    Log.d("SettingsClickes", "Visible");
                }
                return;
            }
            View buyLayout = this.owner.findCachedView(R.id.buy_layout_container);
            buyLayout.setVisibility(View.VISIBLE);
            View settingsLayout = this.owner.findCachedView(R.id.settingsLayoutContainer);
            settingsLayout.setVisibility(View.INVISIBLE);
            MainActivity.finishTutorial(this.owner, this.editor);
            return;
        }
        MainActivity activity = this.owner;
        // Only premium users can switch cameras. lensFacing flips between 1 and 0, and startCamera
        // unbinds everything and binds the preview again with the new value. Other users get the
        // buy panel instead.
        if (activity.premium) {
            activity.lensFacing = activity.lensFacing == 1 ? 0 : 1;
            activity.startCamera(Objects.requireNonNull(activity.renderer.surfaceProvider));
        } else {
            View buyLayout = activity.findCachedView(R.id.buy_layout_container);
            buyLayout.setVisibility(View.VISIBLE);
            View settingsLayout = activity.findCachedView(R.id.settingsLayoutContainer);
            settingsLayout.setVisibility(View.INVISIBLE);
            MainActivity.finishTutorial(activity, this.editor);
        }
    }
}
