package adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * Tiles of the editor's effect grid.
 */
public class EffectAdapter extends DrawableGridAdapter {

    /**
     * Adds nothing to the base grid; tiles show the given drawables in order.
     */
    public EffectAdapter(Context context, ArrayList<Integer> drawableIds) {
        super(context, drawableIds);
    }
}
