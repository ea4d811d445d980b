package app.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.StarBorderKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.model.Channel;
import app.navigation.BottomNavItem;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import org.evbenor.app.ui.settings.QrPortalData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable bodies, by tag: 14 the search field's clear icon (a click empties the query), 15 the
 * favourite star of a channel row (filled and accent for a favourite), 17 a bottom bar section's
 * icon, 18 the scanned portal shown by Settings' import dialog.
 */
public final class ItemContentLambdas extends Lambda implements Function2 {
    public final int tag;
    public final Object value;

    public ItemContentLambdas(int tag, Object value) {
        super(2);
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Skipped when the caller reports nothing changed and the composer may skip.
        if ((((Number) second).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.tag == 14) {
            Function1 onQueryChange = (Function1) this.value;
            Function0 clear = () -> onQueryChange.invoke("");
            ComposeBridge.icon(ClearKt.getClear(Icons.Filled.INSTANCE), "Clear",
                    ComposeBridge.clickable(Modifier.Companion, true, null, null, clear), 0L, composer, 0, 8);
        } else if (this.tag == 18) {
            QrPortalData portal = (QrPortalData) this.value;
            ComposeBridge.text(portal.getName() + "\n" + portal.getUrl() + "\nMAC: " + portal.getMac(), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else if (this.tag == 15) {
            boolean favorite = ((Channel) this.value).isFavorite;
            ComposeBridge.icon(favorite ? StarKt.getStar(Icons.Filled.INSTANCE) : StarBorderKt.getStarBorder(Icons.Filled.INSTANCE),
                    favorite ? "Remove favorite" : "Add favorite", null, favorite ? ThemeColors.accent : ThemeColors.muted, composer, 0, 4);
        } else {
            BottomNavItem section = (BottomNavItem) this.value;
            ComposeBridge.icon(section.icon, section.label, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
