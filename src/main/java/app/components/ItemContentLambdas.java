package app.components;

import androidx.compose.runtime.Composer;

import app.settings.SettingsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.evbenor.app.ui.settings.QrPortalData;

/**
 * Merged composable lambdas with one captured value (R8 o.g_2); kind picks the body. 18 is the
 * settings import dialog's text (the scanned portal). Kinds 14 (CategoryPicker's clear icon), 15
 * (channel row) and 17 (navigation item icon) belong to their screens' owners.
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
        switch (kind) {
            case 18:
                SettingsDialogsKt.ImportPortalText((QrPortalData) value, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ItemContentLambdas kind " + kind);
        }
    }
}
