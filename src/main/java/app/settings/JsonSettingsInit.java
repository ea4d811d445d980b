package app.settings;

import app.util.CoroutineUtils;

public final class JsonSettingsInit extends f3.j_2 implements e3.c_2 {
    public static final JsonSettingsInit INSTANCE = new JsonSettingsInit(1);

    public JsonSettingsInit(int i) {
        super(i);
    }

    // Configures the Json builder it receives.
    @Override
    public final Object invoke(Object obj) {
        C3.e_2 json = (C3.e_2) obj;
        CoroutineUtils.checkNotNullParameter("$this$Json", json);
        // Only field c is changed; a null builder fails the check above.
        json.c = true;
        return S2.u_2.a;
    }
}
