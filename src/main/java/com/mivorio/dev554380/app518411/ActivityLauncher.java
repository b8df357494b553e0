/*
 * Starts activities either from a prepared intent or from a class name resolved inside the app
 * package. IntentRunner.onBeforeStartActivity is called before each start. When the named class is
 * not an activity, it is instantiated and its runIntent methods are invoked instead of starting
 * anything.
 */
package com.mivorio.dev554380.app518411;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    public static void startActivityIntent(Activity activity, Intent intent) {
        IntentRunner.onBeforeStartActivity();
        activity.startActivity(intent);
    }

    public static void startNamedActivity(Activity activity, String label, String referenceID) {
        // For a package a.b and the label Foo, the class looked up is a.b.Foo.
        String className = activity.getPackageName() + "." + label;

        try {
            Class<?> targetClass;
            Intent intent;
            // The labeled block lets the activity branch jump straight to the start call, while
            // the other branch returns from inside the block.
            label:
            {
                targetClass = Class.forName(className);
                if (Activity.class.isAssignableFrom(targetClass)) {
                    intent = new Intent(activity, targetClass);
                    // An existing instance of the target in the task is brought forward, and the
                    // activities above it are finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break label;
                }

                // Not an activity: instantiate it and call each "runIntent" method with the activity.
                Object instance = targetClass.newInstance();
                for (Method method : targetClass.getDeclaredMethods()) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            // An exception thrown inside runIntent is swallowed and the loop moves
                            // on to the next matching method. An IllegalAccessException from
                            // invoke instead ends the whole loop through the outer catch.
                            method.invoke(instance, activity);
                        } catch (InvocationTargetException ignored) {

                        }
                    }
                }

                return;
            }

            IntentRunner.onBeforeStartActivity();
            activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException | IllegalAccessException ignored) {
        }

    }
}
