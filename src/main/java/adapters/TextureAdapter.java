package adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * Tiles of the editor's texture grid.
 */
public class TextureAdapter extends DrawableGridAdapter {

    /**
     * Adds nothing to the base grid; tiles show the given drawables in order.
     */
    public TextureAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, drawableIds);
    }
}
