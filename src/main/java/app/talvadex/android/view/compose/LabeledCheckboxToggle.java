/*
 * Click callback that sends the opposite of a checked value, captured at construction, to the
 * given change handler and returns Unit. The classId switch picks a case, but every case,
 * including default, makes the same call.
 */
package app.talvadex.android.view.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LabeledCheckboxToggle implements Function0 {
    public final int classId;
    public final Function1 onCheckedChange;
    /**
     * Snapshot of the state when this lambda was built. Invoking the lambda twice without
     * rebuilding it sends the same negated value both times.
     */
    public final boolean checked;

    public LabeledCheckboxToggle(Function1 onCheckedChange, boolean checked, int classId) {
        this.classId = classId;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The negated boolean is boxed to Boolean because Function1 takes an Object.
                this.onCheckedChange.invoke(!this.checked);
                return Unit.INSTANCE;
            case 1:
                this.onCheckedChange.invoke(!this.checked);
                return Unit.INSTANCE;
            case 2:
                this.onCheckedChange.invoke(!this.checked);
                return Unit.INSTANCE;
            case 3:
                this.onCheckedChange.invoke(!this.checked);
                return Unit.INSTANCE;
            case 4:
                this.onCheckedChange.invoke(!this.checked);
                return Unit.INSTANCE;
            case 5:
                this.onCheckedChange.invoke(!this.checked);
                return Unit.INSTANCE;
            case 6:
                this.onCheckedChange.invoke(!this.checked);
                return Unit.INSTANCE;
            default:
                this.onCheckedChange.invoke(!this.checked);
                return Unit.INSTANCE;
        }
    }
}
