package vision.image;

import android.media.Image;

/** Holds a media {@link Image}. */
public final class ImageHolder {

  public final Image image;

  public ImageHolder(Image image) {
    this.image = image;
  }
}
