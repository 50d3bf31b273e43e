/*
 * Reads a launch counter from the app-private shared-preferences file "awesome_app_rate".
 * getLaunchTimes goes through getRatePreferences and returns 0 while no "launch_times" value is
 * stored. Both methods throw when given a null context.
 */
package app.rate;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RateStorage {
    public static final int getLaunchTimes(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getRatePreferences(context).getInt("launch_times", 0);
    }

    public static final SharedPreferences getRatePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("awesome_app_rate", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
