/*
 * Stores every argument of the chapter reader page composable so the page can be drawn again
 * later. invoke takes the composer as its first argument, ignores the second, and calls
 * CloseableKt.ChapterReaderPage with the thirteen captured values in constructor order. The fields
 * are final and invoke only reads them, so every call reuses the same padding, chapter, callbacks
 * and holder.
 */
package app.talvadex.android.ui.reader.content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldDefaults$Container$1;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import app.talvadex.android.view.uimodels.StableHolder;
import app.talvadex.android.view.uimodels.model.reader.ReaderUIItem$ReaderChapterUI;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChapterReaderPageKtExternalSyntheticLambda2 implements Function2 {
    public final PaddingValues paddingValues;
    public final PaddingValues paddingValues2;
    public final ReaderUIItem$ReaderChapterUI chapter;
    public final Function0 function0;
    public final Function1 function1;
    public final TextFieldDefaults$Container$1 container;
    public final Function1 function12;
    public final Function2 function2;
    public final Function1 function13;
    public final Function0 function02;
    public final StableHolder holder;
    public final Function1 function14;
    public final Function1 function15;

    /**
     * The trailing changed argument is not stored; invoke builds its mask from the constant 1
     * instead, so the caller's change bits do not reach the redraw.
     */
    public ChapterReaderPageKtExternalSyntheticLambda2(PaddingValues paddingValues, PaddingValues paddingValues2, ReaderUIItem$ReaderChapterUI readerChapterUI, Function0 function0, Function1 function1, TextFieldDefaults$Container$1 container, Function1 function12, Function2 function2, Function1 function13, Function0 function02, StableHolder stableHolder, Function1 function14, Function1 function15, int changed) {
        this.paddingValues = paddingValues;
        this.paddingValues2 = paddingValues2;
        this.chapter = readerChapterUI;
        this.function0 = function0;
        this.function1 = function1;
        this.container = container;
        this.function12 = function12;
        this.function2 = function2;
        this.function13 = function13;
        this.function02 = function02;
        this.holder = stableHolder;
        this.function14 = function14;
        this.function15 = function15;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerImpl or the cast throws; the fixed mask built from
        // 1 goes in as the last argument.
        CloseableKt.ChapterReaderPage(this.paddingValues, this.paddingValues2, this.chapter, this.function0, this.function1, this.container, this.function12, this.function2, this.function13, this.function02, this.holder, this.function14, this.function15, (ComposerImpl) obj, AnchoredGroupPath.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
