/*
 * Replays one of many composable calls from stored arguments, as a callback that receives the
 * composer. Each constructor records a classId, three object slots and one int slot; invoke
 * switches on classId, casts the slots to the types that call needs, passes its first argument as
 * the ComposerImpl and ignores its second. The int slot is a changed mask in most cases, but a
 * defaults mask in case 1, an index in case 3 and a plain number in the default case. A classId
 * whose slots hold the wrong types fails with ClassCastException at invoke.
 */
package app.talvadex.android.view;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolderImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.talvadex.android.domain.repository.base.ISettingsRepository;
import app.talvadex.android.view.uimodels.model.DownloadUI;
import app.talvadex.android.viewmodel.abstracted.settings.ABrowseSettingsViewModel;
import app.talvadex.android.viewmodel.abstracted.settings.ADownloadSettingsViewModel;
import app.talvadex.android.viewmodel.abstracted.settings.ALibrarySettingsViewModel;

import coil.size.Dimension;
import coil.util._Lifecycles;

import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties;

import java.util.LinkedHashMap;

import kotlin.Function;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.acra.util.Installation;
import org.kodein.di.BindingsMapKt;

public final class BottomSheetDialogKtExternalSyntheticLambda0 implements Function2 {
    // Selects which captured composable call invoke performs.
    public final int classId;
    /**
     * Third slot: a composable lambda or Function1 in several cases, but a Function0, a context
     * menu data provider, a SnackbarHostState, a String or a settings repository in others.
     */
    public final Object thirdArg;
    /**
     * First slot; in cases 6 and 11 to 15 it holds the Function0 that those calls take in a later
     * position.
     */
    public final Object firstArg;
    /**
     * Second slot; in cases 6 and 11 to 15 it is the main subject (session, download, view model
     * or string) that the call takes first.
     */
    public final Object secondArg;
    /**
     * Not always the caller's changed mask: the constructors for cases 1 and 3 and the default
     * branch store defaults, an index or a number here and drop changed.
     */
    public final int intArg;

    /**
     * Builds case 9; the parameter order differs from the fields, so changed lands in intArg and
     * the lambda in thirdArg.
     */
    public BottomSheetDialogKtExternalSyntheticLambda0(int changed, ComposableLambdaImpl composableLambdaImpl, Object first, Object second) {
        this.classId = 9;
        this.thirdArg = composableLambdaImpl;
        this.firstArg = first;
        this.secondArg = second;
        this.intArg = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Function0 function0 = (Function0) this.firstArg;
                BottomSheetDialogProperties bottomSheetDialogProperties = (BottomSheetDialogProperties) this.secondArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.thirdArg;
                // Case 0 shows a bottom sheet dialog; like most cases it ORs 1 into the stored
                // mask before updateChangedFlags, so a stored mask of 6 goes in as 7.
                _Lifecycles.BottomSheetDialog(function0, bottomSheetDialogProperties, composableLambdaImpl, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 1:
                // intArg goes in as the trailing defaults argument, while the changed mask is
                // fixed at updateChangedFlags(1).
                ContextMenuUi_androidKt.ContextMenuColumnBuilder((Modifier) this.firstArg, (ContextMenuColors) this.secondArg, (Function1) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(1), this.intArg);
                return Unit.INSTANCE;
            case 2:
                ContextMenuUi_androidKt.ContextMenuColumn((ContextMenuColors) this.firstArg, (Modifier) this.secondArg, (ComposableLambdaImpl) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 3:
                // secondArg and thirdArg are passed untyped around intArg, which serves as the
                // item index; the changed mask is fixed at 1.
                LazyLayoutKt.SkippableItem_JVlU9Rs((LazyLayoutItemProvider) this.firstArg, this.secondArg, this.intArg, this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((LazySaveableStateHolder) this.firstArg).SaveableStateProvider(this.secondArg, (ComposableLambdaImpl) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 5:
                ((TextLinkScope) this.firstArg).StyleAnnotation((Object[]) this.secondArg, (Function1) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 6:
                // The Function0 kept in firstArg goes last, after the session and the data
                // provider.
                DefaultTextContextMenuDropdownProvider_androidKt.OpenContextMenu((TextContextMenuSession) this.secondArg, (TextContextMenuDataProvider) this.thirdArg, (Function0) this.firstArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 7:
                // Not used further.
                ComposableLambdaImpl defaultLambda = ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.lambda$636288403;
                Installation.ProvideBasicTextContextMenu((Modifier) this.firstArg, (ProvidableCompositionLocal) this.secondArg, (ComposableLambdaImpl) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 8:
                SimpleLayoutKt.HandlePopup((OffsetProvider) this.firstArg, (Alignment) this.secondArg, (ComposableLambdaImpl) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 9:
                ((ComposableLambdaImpl) this.thirdArg).invoke(this.firstArg, this.secondArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg) | 1);
                return Unit.INSTANCE;
            case 10:
                ((SaveableStateHolderImpl) this.firstArg).SaveableStateProvider(this.secondArg, (ComposableLambdaImpl) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 11:
                // Cases 11, 12 and 14 share one layout: subject from secondArg first, then the
                // Function0 callbacks from firstArg and thirdArg in that order.
                _Lifecycles.DownloadContent((DownloadUI) this.secondArg, (Function0) this.firstArg, (Function0) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 12:
                BindingsMapKt.BrowseSettingsContent((ABrowseSettingsViewModel) this.secondArg, (Function0) this.firstArg, (Function0) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 13:
                // Case 13 differs: thirdArg is a SnackbarHostState placed second, and the
                // Function0 from firstArg goes last.
                ByteStreamsKt.DownloadsSettingsContent((ADownloadSettingsViewModel) this.secondArg, (SnackbarHostState) this.thirdArg, (Function0) this.firstArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 14:
                CloseableKt.LibrarySettingsContent((ALibrarySettingsViewModel) this.secondArg, (Function0) this.firstArg, (Function0) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 15:
                // Case 15 reads two Strings from secondArg and thirdArg and passes the callback
                // last.
                Dimension.TextAssetReaderContent((String) this.secondArg, (String) this.thirdArg, (Function0) this.firstArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            default:
                // Reached for classId 16 and any other value not listed; the int slot goes in as a
                // plain number and the changed mask is the fixed 49 rather than a stored one.
                ByteStreamsKt.RestrictionSelectPreferenceWidget((String) this.firstArg, this.intArg, (LinkedHashMap) this.secondArg, (ISettingsRepository) this.thirdArg, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds case 3; the changed argument is not kept, since invoke uses a fixed mask for that
     * case.
     */
    public BottomSheetDialogKtExternalSyntheticLambda0(LazyLayoutItemProvider lazyLayoutItemProvider, Object second, int index, Object third, int changed) {
        this.classId = 3;
        this.firstArg = lazyLayoutItemProvider;
        this.secondArg = second;
        this.intArg = index;
        this.thirdArg = third;
    }

    /**
     * Builds case 1; keeps defaults in intArg and drops changed.
     */
    public BottomSheetDialogKtExternalSyntheticLambda0(Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int changed, int defaults) {
        this.classId = 1;
        this.firstArg = modifier;
        this.secondArg = contextMenuColors;
        this.thirdArg = function1;
        this.intArg = defaults;
    }

    /**
     * Builds case 7, keeping the caller's changed mask in intArg.
     */
    public BottomSheetDialogKtExternalSyntheticLambda0(Modifier modifier, ProvidableCompositionLocal providableCompositionLocal, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.classId = 7;
        // Not used further.
        ComposableLambdaImpl defaultLambda = ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.lambda$636288403;
        this.firstArg = modifier;
        this.secondArg = providableCompositionLocal;
        this.thirdArg = composableLambdaImpl;
        this.intArg = changed;
    }

    /**
     * General form with the callable in thirdArg; fits cases 0, 2, 4, 5, 8 and 10, whose calls
     * take a lambda or Function1 as the third stored value.
     */
    public BottomSheetDialogKtExternalSyntheticLambda0(Object first, Object second, Function function, int changed, int classId) {
        this.classId = classId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = function;
        this.intArg = changed;
    }

    /**
     * Puts the Function0 in firstArg and the two other values in secondArg and thirdArg; fits
     * cases 6, 13 and 15.
     */
    public BottomSheetDialogKtExternalSyntheticLambda0(Object second, Object third, Function0 function0, int changed, int classId) {
        this.classId = classId;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = function0;
        this.intArg = changed;
    }

    /**
     * Two-callback form for cases 11, 12 and 14; the first Function0 goes to firstArg and the
     * second to thirdArg.
     */
    public BottomSheetDialogKtExternalSyntheticLambda0(Object second, Function0 function0, Function0 function02, int changed, int classId) {
        this.classId = classId;
        this.secondArg = second;
        this.firstArg = function0;
        this.thirdArg = function02;
        this.intArg = changed;
    }

    /**
     * Builds the default branch with classId 16; changed is dropped because invoke passes a fixed
     * mask there.
     */
    public BottomSheetDialogKtExternalSyntheticLambda0(String str, int number, LinkedHashMap linkedHashMap, ISettingsRepository iSettingsRepository, int changed) {
        this.classId = 16;
        this.firstArg = str;
        this.intArg = number;
        this.secondArg = linkedHashMap;
        this.thirdArg = iSettingsRepository;
    }
}
