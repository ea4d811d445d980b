package app.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.model.Channel;
import app.navigation.BottomNavItem;
import app.settings.SettingsDialogsKt;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.evbenor.app.ui.settings.QrPortalData;

/**
 * Merged composable lambdas with one captured value (R8 o.g_2); kind picks the body. 14 is
 * CategoryPicker's clear icon (a click empties the query), 15 the play icon of a Live TV row's
 * button, 17 a bottom bar section's icon, 18 the settings import dialog's text (the scanned portal).
 */
public final class ItemContentLambdas extends Lambda implements Function2 {
    public final int kind;
    public final Object value;

    public ItemContentLambdas(int kind, Object value) {
        super(2);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skipped when the caller reports nothing changed and the composer may skip.
        if ((((Number) changed).intValue() & 11) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 14: {
                Function1 onQueryChange = (Function1) value;
                Function0 clear = () -> onQueryChange.invoke("");
                ComposeBridge.icon(ClearKt.getClear(Icons.Filled.INSTANCE), "Clear",
                        ComposeBridge.clickable(Modifier.Companion, true, null, null, clear), 0L, c, 0, 8);
                return Unit.INSTANCE;
            }
            case 15:
                ComposeBridge.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), "Play " + ((Channel) value).name, null,
                        ThemeColors.accent, c, 0, 4);
                return Unit.INSTANCE;
            case 17: {
                BottomNavItem section = (BottomNavItem) value;
                ComposeBridge.icon(section.icon, section.label, null, 0L, c, 0, 12);
                return Unit.INSTANCE;
            }
            case 18:
                SettingsDialogsKt.ImportPortalText((QrPortalData) value, c, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ItemContentLambdas kind " + kind);
        }
    }
}
