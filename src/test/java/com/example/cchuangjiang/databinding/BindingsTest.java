/*
 * Finds every generated binding class by listing the databinding package directory on the
 * classpath. It inflates each one through reflection and checks that the root and every public
 * non-static View field come back filled with a view of the declared type. Faults are gathered per
 * binding and compared with an empty list at the end, so one run names all of them.
 */
package com.example.cchuangjiang.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/** Every binding's inflate() finds all its views in its layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private static List<String> bindingClasses() throws Exception {
        List<String> names = new ArrayList<>();
        // Each classpath root holding the package yields one URL. new File(uri) needs a file: URI,
        // so only directories on disk are listed, not entries inside jars.
        Enumeration<URL> dirs = ClassLoader.getSystemClassLoader().getResources("com/example/cchuangjiang/databinding");
        while (dirs.hasMoreElements()) {
            File dir = new File(dirs.nextElement().toURI());
            for (String file : dir.list()) {
                // The suffix filter keeps the binding classes themselves and drops nested classes
                // such as FooBinding$1.class.
                if (file.endsWith("Binding.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> names = bindingClasses();
        // The lower bound stops a scan that found nothing from passing with zero bindings.
        assertTrue(names.size() > 50);
        List<String> faults = new ArrayList<>();
        for (String name : names) {
            Class<?> c = Class.forName("com.example.cchuangjiang.databinding." + name);
            ViewBinding binding;
            try {
                try {
                    // Bindings without a one-argument inflate need a parent, so a fresh
                    // FrameLayout is passed.
                    Method inflate = c.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                faults.add(name + ": " + e.getCause());
                continue;
            }
            if (binding.getRoot() == null) {
                faults.add(name + ": no root");
            }
            for (Field f : c.getFields()) {
                // isInstance is false both for null and for a view of another type, so both cases
                // are reported as missing.
                if (!Modifier.isStatic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())
                        && !f.getType().isInstance(f.get(binding))) {
                    faults.add(name + "." + f.getName() + " missing");
                }
            }
        }
        assertEquals(new ArrayList<String>(), faults);
    }
}
