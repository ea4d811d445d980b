package actions;

import app.model.Portal;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Save action of the portal form (kind 1): hands the three fields and the edited portal's id (null
 * for a new portal) to onSave.
 */
public final class CredentialsSubmit extends Lambda implements Function0 {
    public final Function4 $onSave;
    public final Portal $portal;
    public final MutableState $name;
    public final MutableState $url;
    public final MutableState $mac;
    public final int kind;

    public CredentialsSubmit(Function4 onSave, Portal portal, MutableState name, MutableState url, MutableState mac, int kind) {
        super(0);
        this.$onSave = onSave;
        this.$portal = portal;
        this.$name = name;
        this.$url = url;
        this.$mac = mac;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.$onSave.invoke(this.$name.getValue(), this.$url.getValue(), this.$mac.getValue(), this.$portal != null ? Long.valueOf(this.$portal.id) : null);
        return Unit.INSTANCE;
    }
}
