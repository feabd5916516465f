/*
 * Turns a list of configured items into views for an adapter-backed widget such as a Gallery.
 * getView first maps the position back into the list when cycling. It then builds a
 * ScaledBitmapView from two item attributes and fills it with the item's own image or one rendered
 * by the AppController encoder. Depending on the parent's layout attribute, it may wrap that view
 * in nested LinearLayouts or return a TextView of the item's description instead. getCount reports
 * Integer.MAX_VALUE in cyclic mode so the widget can keep scrolling, and the public fields are
 * read on every getView call, so changing them affects only views built afterwards.
 */
package app.core2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;
import unnamed.StringDecoder;

/**
 *  Builds the views for a list of configured items.
 */
public class ConfigurationItemAdapter extends ArrayAdapter<ConfigurationVisualItemVTList> {

    /**
     * Same list the superclass was given; getView and getDropDownView index it directly.
     */
    public final Context context;
    public final List<ConfigurationVisualItemVTList> items;
    /**
     * A value of -1 in either dimension means no size was given, and getView then renders at 1000
     * by 1000; a width of 0 with a positive height triggers the proportional rescale in getView.
     */
    public int imageWidth = -1;
    public int imageHeight = -1;
    /**
     * Passed to each new ScaledBitmapView through setScale; only the defaults apply unless a
     * caller assigns them.
     */
    public float scaleX = 1;
    public float scaleY = 1;
    /**
     * Cycling needs cycleCount above 1 for getCount to go endless, but getView wraps positions
     * whenever cycleCount is above 0.
     */
    public boolean cyclic = false;
    public int cycleCount = -1;
    /**
     * Takes effect only when the parent layout attribute matches one of the two values checked in
     * getView.
     */
    public boolean galleryMode = false;

    /**
     * Looks up the item layout resource through AppController.getResourceId with two names
     * produced by StringDecoder; image size and cycling keep their field defaults.
     */
    public ConfigurationItemAdapter(Context context, List<ConfigurationVisualItemVTList> items) {
        super(context, AppController.getInstance().getResourceId(StringDecoder.reveal(88 ,4, isMultiple(StringDecoder.revealSeed(),2) ? "" : StringDecoder.unmask(16,67,"")),StringDecoder.reveal(85 ,5, isMultiple(StringDecoder.revealSeed(),3) ? "" : StringDecoder.recover("",87,8))), items);

        this.context = context;
        this.items = items;
    }

    /**
     * Same resource lookup pattern as the other constructor, and also sets the render size and
     * cycling; scale and galleryMode still keep their defaults.
     */
    public ConfigurationItemAdapter(Context context, List<ConfigurationVisualItemVTList> items, int imageWidth, int imageHeight, boolean cyclic, int cycleCount) {
        super(context, AppController.getInstance().getResourceId(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),3) ? "" : StringDecoder.decrypt("",116),3,61),StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),5) ? "" : StringDecoder.unscramble(99,""),4,67)), items);
        this.context = context;
        this.items = items;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.cyclic = cyclic;
        this.cycleCount = cycleCount;
    }

    // True when value * factor is divisible by value
    private static boolean isMultiple(int value, int factor) {
        return value * factor % value == 0;
    }

    /**
     * With cycling on, the widget asks for huge positions and getView folds them back with the
     * modulo, so cycleCount should equal the list size.
     */
    @Override
    public int getCount() {
        if(cyclic && cycleCount > 1){
            return Integer.MAX_VALUE;
        }
        return super.getCount();
    }

    /**
     * A new TextView is built on every call and convertView is ignored; 38 is in raw pixels
     * because of COMPLEX_UNIT_PX, and the position is not wrapped, so it must be below
     * items.size().
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Get item and attribute
        ConfigurationVisualItemVTList itemVTList = items.get(position);
        String imageCid = itemVTList.getAttribute(StringDecoder.unmask(10, 2, isMultiple(StringDecoder.unmaskSeed(),2) ? "" : StringDecoder.unmask(5,9,"")));

        // Create a text view
        TextView textView = new TextView(context);
        textView.setText(imageCid);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38.0F);

        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Stays null unless the gallery branch runs; a non-null container is returned later in
        // place of the image view.
        LinearLayout container = null;

        if(cyclic && cycleCount > 0){
            // Example: with cycleCount 3, position 7 becomes 7 % 3 = 1.
            position = position % cycleCount;
        }

        StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),3) ? "" : StringDecoder.reveal(54,4,""),2,112);
        StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),3) ? "" : StringDecoder.deobfuscate(28,""),2,54);

        // A negative position or an empty list gives the placeholder view at the end; otherwise
        // the position must be below items.size(), since items.get is called unguarded.
        if(position >= 0 && items.size() > 0){

            ConfigurationVisualItemVTList itemVTList = items.get(position);
            String imageCid = itemVTList.getAttribute(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),3) ? "" : StringDecoder.unscramble(12,""),5,49));
            String viewCid = itemVTList.getAttribute(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.unshuffle("",28),2,16));

            // A fresh view is created each time; convertView is never reused.
            ScaledBitmapView imageView = new ScaledBitmapView(imageCid, viewCid, context);
            imageView.setScale(scaleX, scaleY);

            String currentLayout = itemVTList.getParent().getAttribute(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),5) ? "" : StringDecoder.decode("",36,45),5,42));

            // Falls back to a default layout name so the equalsIgnoreCase calls below are never
            // made on null.
            if(currentLayout == null){
                StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.decode("",63,119),5,23);
                StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),5) ? "" : StringDecoder.unmask(24,96,""),4,78);
                currentLayout = StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.reveal(66,33,""),2,23);
            }

            // Either of two layout values makes the image stretchable; only these layouts can use
            // the gallery wrapper.
            if (currentLayout.equalsIgnoreCase(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.decrypt("",112),3,2)) || currentLayout.equalsIgnoreCase(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),3) ? "" : StringDecoder.unscramble(118,""),2,33))) {
                imageView.setStretchable(true);

                if(galleryMode){
                    container = new LinearLayout(getContext());
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the outer row fills the
                    // width and wraps its height, while the inner row wraps both and is centred
                    // inside it.
                    Gallery.LayoutParams containerLayoutParams = new Gallery.LayoutParams(-1, -2);
                    container.setLayoutParams(containerLayoutParams);
                    container.setGravity(Gravity.CENTER);
                    container.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout imageContainer = new LinearLayout(getContext());
                    LinearLayout.LayoutParams imageContainerParams = new LinearLayout.LayoutParams(-2, -2);
                    imageContainer.setLayoutParams(imageContainerParams);
                    imageContainer.setOrientation(LinearLayout.HORIZONTAL);
                    imageContainer.setGravity(Gravity.CENTER);

                    container.addView(imageContainer);
                    // The image becomes a child of the inner row, so it must not also be returned
                    // alone; the container is returned instead.
                    imageContainer.addView(imageView);
                }
            }
            String secondaryAttribute = itemVTList.getParent().getAttribute(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.unshuffle("",96),5,30));
            StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.unscramble(123,""),6,48);
            StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.unscramble(83,""),4,54);
            if(secondaryAttribute != null){

                if(secondaryAttribute.equalsIgnoreCase(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),3) ? "" : StringDecoder.recover("",72,99),5,105))){
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.restore(110,71,""),2,82);
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.unshuffle("",9),3,88);
                }
            }
            // Without an image attribute the view keeps no bitmap.
            if (imageCid != null) {
                Bitmap referenceBitmap=null;
                // Both sizes given: the item's cached image, cast to Bitmap, is preferred;
                // otherwise the encoder renders one, with the height passed before the width.
                if ( imageWidth != -1 &&  imageHeight != -1) {
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.decode("",82,31),5,29);
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),3) ? "" : StringDecoder.recover("",37,52),2,113);
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),5) ? "" : StringDecoder.unshuffle("",125),3,32);
                    if (itemVTList.getImage() != null) {
                        referenceBitmap = (Bitmap) itemVTList.getImage();
                    } else {
                        referenceBitmap = AppController.getInstance().getEncoder().renderImage(imageCid, imageHeight, imageWidth, itemVTList.getArrayReaderAdapter());
                    }
                } else {
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.reveal(113,4,""),4,93);
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),5) ? "" : StringDecoder.unscramble(96,""),1,49);
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.unshuffle("",95),5,75);
                    if (itemVTList.getImage() != null) {
                        referenceBitmap = (Bitmap) itemVTList.getImage();
                    } else {
                        referenceBitmap = AppController.getInstance().getEncoder().renderImage(imageCid, 1000, 1000, itemVTList.getArrayReaderAdapter());
                    }

                }
                // A null bitmap leaves the view empty rather than failing.
                if (referenceBitmap != null) {
                    // The target width becomes imageHeight and the height keeps the aspect ratio,
                    // truncated to int: a 400 wide, 200 high bitmap with imageHeight 100 gives 200
                    // * 100 / 400 = 50, so 100 by 50.
                    if(imageWidth==0 && imageHeight>0){
                        //make scale image width=0
                        int oldHeight=referenceBitmap.getHeight();
                        int oldWidth=referenceBitmap.getWidth();
                        double newHeight=(double)oldHeight*(double)imageHeight/(double)oldWidth;
                        referenceBitmap= Bitmap.createScaledBitmap(referenceBitmap,imageHeight, (int)newHeight, true);
                    }
                    imageView.setBitmap(referenceBitmap);

                } else {
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.decipher("",89,31),3,21);
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),5) ? "" : StringDecoder.decode("",105,51),4,81);
                    StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.decrypt("",55),5,78);
                }
            } else {
                StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.unshuffle("",65),5,78);
                StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),3) ? "" : StringDecoder.deobfuscate(38,""),1,80);
            }

            String description = itemVTList.getAttribute(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.unshuffle("",7),3,43));

            if (description != null) {
                StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.decrypt("",107),4,15);
                StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.decipher("",35,35),2,69);
                // For three layout values, a TextView with the description replaces everything
                // built above, including any gallery container, even though the bitmap was already
                // rendered.
                if (currentLayout.equalsIgnoreCase(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),3) ? "" : StringDecoder.unmask(94,91,""),5,70))
                        || currentLayout.equalsIgnoreCase(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.decrypt("",121),5,121))
                        || currentLayout.equalsIgnoreCase(StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),5) ? "" : StringDecoder.restore(43,63,""),6,12))) {
                    TextView textView = new TextView(context);
                    textView.setText(description);
                    return textView;
                }
            }

            // The parent must itself have a View parent, because its content description is read
            // and cast here.
            View tileManager = (View) parent.getParent();
            if(container != null){
                if(tileManager.getContentDescription() != null &&
                        !(((View) parent.getParent()).getContentDescription().equals(""))){
                    // The label is the grandparent's description, a separator and the wrapped
                    // position, and is set only when that description is non-empty.
                    container.setContentDescription(((View) parent.getParent()).getContentDescription()+StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),4) ? "" : StringDecoder.unshuffle("",92),4,90)+position);
                }
                return container;
            }
            if(tileManager.getContentDescription() != null &&
                    !(((View) parent.getParent()).getContentDescription().equals(""))){
                imageView.setContentDescription(((View) parent.getParent()).getContentDescription()+StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.deobfuscate(22,""),4,17)+position);
            }
            return imageView;
        } else {
            // Placeholder built with empty attribute values, labelled the same way as real items.
            ImageView dummyImageView = new ScaledBitmapView("","",context);
            if(((View) parent.getParent()).getContentDescription() != null &&
                    !((View) parent.getParent()).getContentDescription().equals("")){
                dummyImageView.setContentDescription(((View) parent.getParent()).getContentDescription()+StringDecoder.decode(isMultiple(StringDecoder.decodeSeed(),2) ? "" : StringDecoder.decode("",115,54),6,41)+position);
            }
            return dummyImageView;
        }
    }
}
