package app.talvadex.android.view.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves several click sites, told apart by classId; every branch does the same thing,
 * so any classId behaves alike.
 */
public final class LabeledCheckboxToggle implements Function0 {
    public final int classId;
    public final Function1 onCheckedChange;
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
                // Sends the inverse of the state captured at construction, not the current state,
                // so a stale instance toggles from its old value.
                Boolean newValue = !this.checked;
                this.onCheckedChange.invoke(newValue);
                return Unit.INSTANCE;
            case 1:
                Boolean newValue1 = !this.checked;
                this.onCheckedChange.invoke(newValue1);
                return Unit.INSTANCE;
            case 2:
                Boolean newValue2 = !this.checked;
                this.onCheckedChange.invoke(newValue2);
                return Unit.INSTANCE;
            case 3:
                Boolean newValue3 = !this.checked;
                this.onCheckedChange.invoke(newValue3);
                return Unit.INSTANCE;
            case 4:
                Boolean newValue4 = !this.checked;
                this.onCheckedChange.invoke(newValue4);
                return Unit.INSTANCE;
            case 5:
                Boolean newValue5 = !this.checked;
                this.onCheckedChange.invoke(newValue5);
                return Unit.INSTANCE;
            case 6:
                Boolean newValue6 = !this.checked;
                this.onCheckedChange.invoke(newValue6);
                return Unit.INSTANCE;
            default:
                Boolean newValue7 = !this.checked;
                this.onCheckedChange.invoke(newValue7);
                return Unit.INSTANCE;
        }
    }
}
