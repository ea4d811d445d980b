/*
 * Static helpers for navigation and lifecycle code. They build paging refresh events, back-stack
 * entries and saved state, turn resource ids into readable names, look up navigator names, and
 * send lifecycle events to activities. The helpers keep no state of their own; only the
 * navigator-name lookup reads and writes a shared cache. Two shared instances serve as the k1.b_2
 * implementation.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;

public final class Y_2 implements k1.b_2 {

    public static final Y_2 a = new Y_2();

    public static final Y_2 b = new Y_2();

    public static q1.T_2 a(List list, int placeholdersBefore, int placeholdersAfter, q1.M_2 sourceLoadStates, q1.M_2 mediatorLoadStates) {
        // The event type is always REFRESH; the caller supplies the items, placeholder counts and
        // both load states.
        return new q1.T_2(q1.N_2.REFRESH, list, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates);
    }

    public static o1.m_2 b(Context context, o1.A_2 destination, Bundle arguments, r_2 hostLifecycleState, o1.u_2 viewModelStoreProvider) {
        // Each call makes a new random UUID string, so two entries for the same destination get
        // different ids.
        String uuid = UUID.randomUUID().toString();
        return new o1.m_2(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, uuid, null);
    }

    /**
     * Restored state wins over defaults, and defaults are copied key by key into a HashMap. A
     * restored bundle must hold parallel "keys" and "values" lists of equal length; keys [a,b]
     * with values [1,2] rebuild {a=1, b=2} in that order.
     */
    public static N_2 c(Bundle restoredState, Bundle defaultState) {
        if (restoredState == null) {
            if (defaultState == null) {
                return new N_2();
            }
            HashMap hashMap = new HashMap();
            for (String key : defaultState.keySet()) {
                hashMap.put(key, defaultState.get(key));
            }
            return new N_2(hashMap);
        }
        ClassLoader classLoader = N_2.class.getClassLoader();
        Objects.requireNonNull(classLoader);
        // The bundle's class loader is set before its lists are read, so parcelable values
        // unmarshal with this library's loader.
        restoredState.setClassLoader(classLoader);
        ArrayList keys = restoredState.getParcelableArrayList("keys");
        ArrayList values = restoredState.getParcelableArrayList("values");
        if (keys == null || values == null || keys.size() != values.size()) {
            throw new IllegalStateException("Invalid bundle passed as restored state");
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int size = keys.size();
        for (int i = 0; i < size; i++) {
            linkedHashMap.put((String) keys.get(i), values.get(i));
        }
        return new N_2(linkedHashMap);
    }

    public static String d(String str) {
        if (str != null) {
            return "android-app://androidx.navigation/".concat(str);
        }
        // A null route gives an empty string, not the bare prefix.
        return "";
    }

    public static void e(Activity activity, q_2 event) {
        // Only an activity that is a w_2 and whose lifecycle is a y_2 gets the event; any other
        // activity is skipped without error.
        if (activity instanceof w_2) {
            Q_2 lifecycle = ((w_2) activity).f();
            if (lifecycle instanceof y_2) {
                ((y_2) lifecycle).k(event);
            }
        }
    }

    public static o1.A_2 f(o1.C_2 graph) {
        Iterator iterator = T2.n_2.z0(graph.o(graph.t, true), o1.b_2.t).iterator();
        // An empty sequence throws; otherwise the loop below walks to its end and returns the last
        // element.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object last;
        do {
            last = iterator.next();
        } while (iterator.hasNext());
        return (o1.A_2) last;
    }

    public static String g(Context context, int resId) {
        // Values up to 0xFFFFFF are not resource ids
        if (resId <= 16777215) {
            return Integer.toString(resId);
        }
        // If the lookup fails, the decimal id is returned, the same as for small values.
        try {
            return context.getResources().getResourceName(resId);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(resId);
        }
    }

    public static m3.h_2 h(o1.A_2 destination) {
        return T2.n_2.z0(destination, o1.b_2.s);
    }

    public static String i(Class<?> navigatorClass) {
        LinkedHashMap names = o1.V_2.b;
        String name = (String) names.get(navigatorClass);
        // On a cache miss the name comes from the class's annotation, which must be present and
        // non-empty. It is then stored so later calls skip reflection.
        if (name == null) {
            o1.T_2 annotation = (o1.T_2) navigatorClass.getAnnotation(o1.T_2.class);
            String value = annotation != null ? annotation.value() : null;
            if (value == null || value.length() <= 0) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()));
            }
            name = value;
            names.put(navigatorClass, name);
        }
        return name;
    }

    public static void j(Activity activity) {
        // On API 29 and above, activity lifecycle callbacks are also registered.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new K_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag check stops a repeat call from adding a second fragment.
        // executePendingTransactions makes the add take effect before this method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new L_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
