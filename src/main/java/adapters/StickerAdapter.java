package adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * Tiles of the editor's sticker grid.
 */
public class StickerAdapter extends DrawableGridAdapter {

    /**
     * Adds nothing to the base grid; tiles show the given drawables in order.
     */
    public StickerAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, drawableIds);
    }
}
