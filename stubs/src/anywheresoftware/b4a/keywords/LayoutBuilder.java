// Stand-in for the B4A runtime (B4A's core library is not served), written from the calls the generated code makes.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Loads a layout: assets/&lt;name&gt;.bal, one view a line, "&lt;name&gt; &lt;Type&gt; &lt;parent&gt;
 * [event=e] [box=l,t,w,h] [color=AARRGGBB] [hidden] [text]" (Type: a wrapper of anywheresoftware.b4a.objects
 * without "Wrapper", or a custom view's class; parent "-" is the root; box in dip, default the
 * parent's size; color: the designer's background colour; hidden: the designer's Visible unchecked). Creates the views, runs
 * LS_&lt;name&gt;.LS_general, then binds each to the module's field _&lt;name&gt;.
 */
public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static class LayoutValuesAndScale {
        public final int width, height;
        public final float scale;

        LayoutValuesAndScale(int width, int height, float scale) {
            this.width = width;
            this.height = height;
            this.scale = scale;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** B4A's auto scale: bounds and text grow with the screen beyond 320x430 dip, by scaleRate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        float scale = BALayout.getDeviceScale();
        double delta = (dm.widthPixels + dm.heightPixels) / scale / (320 + 430) - 1;
        double rate = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout((int) (w.getLeft() * rate), (int) (w.getTop() * rate), (int) (w.getWidth() * rate),
                    (int) (w.getHeight() * rate));
            if (w instanceof TextViewWrapper)
                ((TextViewWrapper<?>) w).setTextSize((float) (((TextViewWrapper<?>) w).getTextSize() * rate));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutValuesAndScale loadLayout(String file, BA ba, ViewGroup root, int width, int height) throws Exception {
        float scale = BALayout.getDeviceScale();
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        LinkedHashMap<String, Object> objects = new LinkedHashMap<String, Object>();
        ArrayList<Object[]> customs = new ArrayList<Object[]>();
        // Layouts here are read as lines of text, whereas B4A's LayoutBuilder reads the binary
        // .bal files its Designer writes.
        BufferedReader r = new BufferedReader(new InputStreamReader(
                BA.applicationContext.getAssets().open(file.toLowerCase(BA.cul) + ".bal"), "UTF-8"));
        for (String line; (line = r.readLine()) != null; ) {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#"))
                continue;
            String[] f = line.split("\\s+", 4);
            String name = f[0].toLowerCase(BA.cul), type = f[1], event = name;
            String rest = f.length > 3 ? f[3] : "";
            ViewGroup parent = f[2].equals("-") ? root : (ViewGroup) views.get(f[2].toLowerCase(BA.cul)).vw.getObject();
            int[] box = {0, 0, -1, -1};
            boolean hidden = false;
            Integer color = null;
            while (rest.startsWith("event=") || rest.startsWith("box=") || rest.startsWith("color=") || rest.matches("hidden(\\s.*)?")) {
                String[] kv = rest.split("\\s+", 2);
                rest = kv.length > 1 ? kv[1] : "";
                if (kv[0].equals("hidden"))
                    hidden = true;
                else if (kv[0].startsWith("color="))
                    color = (int) Long.parseLong(kv[0].substring(6), 16);
                else if (kv[0].startsWith("event="))
                    event = kv[0].substring(6).toLowerCase(BA.cul);
                else {
                    String[] b = kv[0].substring(4).split(",");
                    for (int i = 0; i < 4; i++)
                        box[i] = Math.round(Float.parseFloat(b[i]) * scale);
                }
            }
            if (box[2] < 0) {
                box[2] = parent == root ? width : parent.getLayoutParams().width;
                box[3] = parent == root ? height : parent.getLayoutParams().height;
            }
            ViewWrapper<?> vw;
            if (type.indexOf('.') < 0) {
                vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + type + "Wrapper").getDeclaredConstructor().newInstance();
                vw.Initialize(ba, event);
                objects.put(name, vw);
            } else {
                Common.DesignerCustomView cv = (Common.DesignerCustomView) Class.forName(type).getDeclaredConstructor().newInstance();
                // Null is passed as the module here, whereas in B4A a custom view's Initialize
                // gets the module that loads the layout as its callback.
                cv._initialize(ba, null, event);
                vw = new PanelWrapper();
                vw.Initialize(ba, "");
                customs.add(new Object[] {cv, vw, rest});
                objects.put(name, cv);
            }
            parent.addView(vw.getObject(), new BALayout.LayoutParams(box[0], box[1], box[2], box[3]));
            if (rest.length() > 0 && vw instanceof TextViewWrapper)
                ((TextViewWrapper<?>) vw).setText(rest);
            if (color != null)
                vw.setColor(color);
            if (hidden)
                vw.setVisible(false);
            views.put(name, new ViewWrapperAndAnchor(vw));
        }
        r.close();
        try {
            Class.forName(BA.packageName + ".designerscripts.LS_" + file.toLowerCase(BA.cul))
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, width, height, scale);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script
        }
        for (Object[] c : customs) {
            LabelWrapper lw = new LabelWrapper();
            lw.Initialize(ba, "");
            lw.setText((String) c[2]);
            // The map stays empty here, unlike B4A, which fills it with the view's Designer
            // properties.
            Map props = new Map();
            props.Initialize();
            ((Common.DesignerCustomView) c[0]).DesignerCreateView((PanelWrapper) c[1], lw, props);
        }
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        for (java.util.Map.Entry<String, Object> e : objects.entrySet()) {
            Field fld;
            try {
                fld = target.getClass().getField("_" + e.getKey());
            } catch (NoSuchFieldException ex) {
                continue;
            }
            Object o = e.getValue();
            if (!fld.getType().isInstance(o)) {
                AbsObjectWrapper w = (AbsObjectWrapper) fld.getType().getDeclaredConstructor().newInstance();
                w.setObject(((ViewWrapper<?>) o).getObject());
                o = w;
            }
            fld.set(java.lang.reflect.Modifier.isStatic(fld.getModifiers()) ? null : target, o);
        }
        return new LayoutValuesAndScale(width, height, scale);
    }
}
