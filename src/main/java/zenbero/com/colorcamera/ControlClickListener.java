package zenbero.com.colorcamera;

import app.core.common.CameraRenderer;
import app.core.common.PreviewSurfaceProvider;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import java.util.Objects;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object extra;

    public ControlClickListener(int action, Object owner, Object extra) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int which = this.action;
        int backLens = 1;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    if (which != 3) {
                        if (which != 4) {
                            throw null;
                        }
                        // Advances the tutorial and closes it after the last step.
                        MainActivity activity = (MainActivity) this.owner;
                        MainActivity.updateStepUi(activity, ++activity.stepIndex);
                        MainActivity current = (MainActivity) this.owner;
                        if (current.stepIndex == 4) {
                            View tutorialContainer = current.findCachedView(R.id.unloading_layout_container);
                            tutorialContainer.setVisibility(View.INVISIBLE);
                            ((SharedPreferences.Editor) this.extra).putBoolean("FIRST", false);
                            ((SharedPreferences.Editor) this.extra).apply();
                            ((SharedPreferences.Editor) this.extra).commit();
                            ((MainActivity) this.owner).stepIndex = 0;
                        }
                        return;
                    }
                    MainActivity activity = (MainActivity) this.owner;
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) this.extra;
                    MainActivity.finishTutorial(activity, editor);
                    return;
                }
                Log.d("SettingsClickes", "Top");
                View settingsLayout = ((MainActivity) this.owner).findCachedView(R.id.settingsLayoutContainer);
                if (settingsLayout.getVisibility() == View.VISIBLE) {
                    View hiddenSettings = ((MainActivity) this.owner).findCachedView(R.id.settingsLayoutContainer);
                    hiddenSettings.setVisibility(View.INVISIBLE);
                    Log.d("SettingsClickes", "Invisible");
                } else {
                    View shownSettings = ((MainActivity) this.owner).findCachedView(R.id.settingsLayoutContainer);
                    shownSettings.setVisibility(View.VISIBLE);
                    View buyLayout = ((MainActivity) this.owner).findCachedView(R.id.buy_layout_container);
                    buyLayout.setVisibility(View.INVISIBLE);
                    MainActivity activity = (MainActivity) this.owner;
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) this.extra;
                    MainActivity.finishTutorial(activity, editor);
                    Log.d("SettingsClickes", "Visible");
                }
                return;
            }
            View buyLayout = ((MainActivity) this.owner).findCachedView(R.id.buy_layout_container);
            buyLayout.setVisibility(View.VISIBLE);
            View settingsLayout = ((MainActivity) this.owner).findCachedView(R.id.settingsLayoutContainer);
            settingsLayout.setVisibility(View.INVISIBLE);
            MainActivity activity = (MainActivity) this.owner;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.extra;
            MainActivity.finishTutorial(activity, editor);
            return;
        }
        MainActivity activity = (MainActivity) this.owner;
        if (activity.premium) {
            activity.lensFacing = activity.lensFacing == 1 ? 0 : backLens;
            CameraRenderer renderer = activity.renderer;
            PreviewSurfaceProvider provider = renderer.surfaceProvider;
            Objects.requireNonNull(provider);
            activity.startCamera(provider);
        } else {
            View buyLayout = activity.findCachedView(R.id.buy_layout_container);
            buyLayout.setVisibility(View.VISIBLE);
            View settingsLayout = ((MainActivity) this.owner).findCachedView(R.id.settingsLayoutContainer);
            settingsLayout.setVisibility(View.INVISIBLE);
            MainActivity current = (MainActivity) this.owner;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.extra;
            MainActivity.finishTutorial(current, editor);
        }
    }
}
