/*
 * Launches MainActivity from the package's launch intent, prints the application class and the
 * launcher activity's class and title, then walks the window's view tree from the decor view.
 * print writes one line for each visible view, indented two spaces per level, with its class, id
 * name, text and content description where present. A hidden view is skipped together with all its
 * children.
 */
package com.AlsaTec.speaking;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: MyApplication, then the manifest's launcher activity,
 * and prints what the first screen shows. Run: mvn -q test -Dtest=Start (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        android.app.Activity screen = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher activity: " + launch.getComponent().getClassName() + " - " + screen.getTitle());
        print(screen.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views without an id report -1, so only positive ids are looked up by resource entry
        // name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getContentDescription() != null ? " (" + view.getContentDescription() + ")" : ""));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
