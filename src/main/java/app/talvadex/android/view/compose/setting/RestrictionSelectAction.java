/*
 * Confirm action for a restriction selection dialog. It copies the current selection once, then
 * passes that copy to launchIO for each restriction entry, where each entry maps an int option to
 * a SettingKey, and finally closes the dialog.
 */
package app.talvadex.android.view.compose.setting;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.talvadex.android.common.SettingKey;
import app.talvadex.android.domain.repository.base.ISettingsRepository;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RestrictionSelectAction implements Function0 {
    public final SnapshotStateList selected;
    public final MutableState isDialogShown;
    public final LinkedHashMap restrictions;
    public final ISettingsRepository repo;

    public RestrictionSelectAction(SnapshotStateList selected, MutableState isDialogShown, LinkedHashMap restrictions, ISettingsRepository repo) {
        this.selected = selected;
        this.isDialogShown = isDialogShown;
        this.restrictions = restrictions;
        this.repo = repo;
    }

    @Override
    public final Object invoke() {
        // Only one copy is made, so later edits to selected don't reach the launches, and every
        // launch gets this same Set instance.
        Set selection = CollectionsKt.toMutableSet(selected);
        Set<Map.Entry> entrySet = this.restrictions.entrySet();
        // Entries run in the map's insertion order. With an empty map nothing is launched, but the
        // dialog still closes.
        for (Map.Entry entry : entrySet) {
            int option = ((Number) entry.getKey()).intValue();
            SettingKey key = (SettingKey) entry.getValue();
            RestrictionSelectPreferenceKt.launchIO(this.repo, key, selection, option);
        }
        this.isDialogShown.setValue(false);
        return Unit.INSTANCE;
    }
}
