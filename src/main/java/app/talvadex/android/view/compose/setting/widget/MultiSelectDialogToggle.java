/*
 * Shows or hides a dialog through a shared MutableState. classId 0 sets it to true, while 1 and
 * every other value set it to false; each call returns Unit.
 */
package app.talvadex.android.view.compose.setting.widget;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiSelectDialogToggle implements Function0 {
    public final int classId;
    public final MutableState isDialogShown;

    public MultiSelectDialogToggle(MutableState isDialogShown, int classId) {
        this.classId = classId;
        this.isDialogShown = isDialogShown;
    }

    @Override
    public final Object invoke() {
        // The state is written on every call, even when it already holds that value.
        switch (this.classId) {
            case 0:
                this.isDialogShown.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.isDialogShown.setValue(false);
                return Unit.INSTANCE;
            default:
                this.isDialogShown.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
