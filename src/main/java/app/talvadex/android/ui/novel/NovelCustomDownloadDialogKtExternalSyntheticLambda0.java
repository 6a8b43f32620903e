/*
 * Wraps a Compose int state as a one-argument callback: invoke unboxes the Integer it receives,
 * stores it in the captured state and returns Unit.
 */
package app.talvadex.android.ui.novel;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NovelCustomDownloadDialogKtExternalSyntheticLambda0 implements Function1 {
    public final int classId;
    public final ParcelableSnapshotMutableIntState state;

    public NovelCustomDownloadDialogKtExternalSyntheticLambda0(int classId, ParcelableSnapshotMutableIntState state) {
        this.classId = classId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException and a non-Integer throws ClassCastException,
        // both before any write.
        int intValue = ((Integer) obj).intValue();
        // Both branches do the same write, so classId has no effect on the result; invoking with 5
        // sets the state to 5 whatever classId holds.
        switch (this.classId) {
            case 0:
                this.state.setIntValue(intValue);
                return Unit.INSTANCE;
            default:
                this.state.setIntValue(intValue);
                return Unit.INSTANCE;
        }
    }
}
