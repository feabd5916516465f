/*
 * Links a BaseVisualComponent to its view by storing a weak reference under a tag key, and reads
 * it back. TAG_KEY is resolved once, when the class loads, through AppController.getResourceId, so
 * AppController must be usable by then.
 */
package app.activation;

import android.view.View;

import java.lang.ref.WeakReference;

import app.config.ui.BaseVisualComponent;
import app.core2.AppController;
import unnamed.StringDecoder;

/**
 * <p>
 * <strong>ViewTags</strong> binds components to views through a resource-id tag.
 * </p>
 */
public class ViewTags
{

    public static final int TAG_KEY;

    static
    {
        AppController controller = AppController.getInstance();
        int seed = StringDecoder.keyValue(); 
        String name = StringDecoder.decodeText(6, (seed * 5) % seed != 0 ? StringDecoder.unscramble("", 1, 77) : "");
        int seed2 = StringDecoder.keyValue(); 
        TAG_KEY = controller.getResourceId(name, StringDecoder.decodeText(2, (seed2 * 2) % seed2 != 0 ? StringDecoder.decodeText(21, "") : ""));
    }

    public static void bindTag(BaseVisualComponent component, View view)
    {
        if (view != null)
        {
            // The weak reference keeps the view from holding the component alive. Once the
            // component is collected, getBoundComponent returns null.
            view.setTag(TAG_KEY, new WeakReference<BaseVisualComponent>(component));
            String content = component.accessibilityLabel;

            // A non-empty label is extended and passed through Parsers.DateParser.format before
            // becoming the plain tag. An empty or null label sets the plain tag to null, clearing
            // any earlier one.
            if (content != null && !content.isEmpty())
            {
                int seed = StringDecoder.saltValue(); 
                content += StringDecoder.restore(102, 2, (seed * 4) % seed != 0 ? StringDecoder.decode("", 28) : "");

                content = Parsers.DateParser.format(content);


            } else
            {
                content = null;
            }
            view.setTag(content);
        }
    }

    public static BaseVisualComponent getBoundComponent(View view)
    {
        View boundView = view;
        // The view must not be null. A view that was never bound yields a null reference and so a
        // null component.
        WeakReference<BaseVisualComponent> ref = (WeakReference<BaseVisualComponent>) boundView.getTag(TAG_KEY);

        BaseVisualComponent component = null;
        if (ref != null)
        {
            component = ref.get();
        }
        return component;
    }
}
