// Stand-in for LargeImageView (com.shizhefei:LargeImageView): the image loader's events.
package com.shizhefei.view.largeimage;

public class BlockImageLoader {
    public interface OnImageLoadListener {
        void onBlockImageLoadFinished();

        void onLoadImageSize(int imageWidth, int imageHeight);

        void onLoadFail(Exception e);
    }

    private BlockImageLoader() {
    }
}
