/*
 * Reacts to a tap in the filter list. It shows the activity's card container and records the
 * chosen filter. Two seconds later it posts a RedrawLayerRunnable, which applies the choice to the
 * current layer and hides the card again. The choice travels through shared activity fields:
 * filterProcessor holds the chosen filter, and removeFilter asks for the unfiltered image; the
 * runnable reads both and resets the flag. Because the redraw is delayed, a later tap within two
 * seconds changes these fields before the earlier redraw reads them.
 */
package rich.multiplephotoblender.app.Activities;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import filter.FilterFactory;

class FilterItemClickListener implements AdapterView.OnItemClickListener {

    final ImageEditingActivity activity;

    FilterItemClickListener(ImageEditingActivity imageEditingActivity) {
        activity = imageEditingActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The card is shown before any filter is built and is hidden by RedrawLayerRunnable after
        // the layer has been redrawn.
        activity.cardContainer.setVisibility(View.VISIBLE);

        // Position 0 means no filter: it only sets the removeFilter flag. Positions 1 to 16 map to
        // the factory filters with the same number. Any other position leaves the previous filter
        // in place.
        switch (position) {
            case 0: {
                // No processor is created here. The existing filterProcessor is kept but ignored
                // while the flag is set, and the redraw falls back to the adjustment's original
                // bitmap and clears the flag.
                activity.removeFilter = true;

                // Every branch logs pendingIndex, which this listener never changes, rather than
                // the tapped position.
                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 1: {
                // Each factory call builds a new processor from the application context, and it
                // replaces the reference to the previous one.
                activity.filterProcessor = FilterFactory.createFilter1(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 2: {

                activity.filterProcessor = FilterFactory.createFilter2(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 3: {
                activity.filterProcessor = FilterFactory.createFilter3(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 4: {
                activity.filterProcessor = FilterFactory.createFilter4(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 5: {
                activity.filterProcessor = FilterFactory.createFilter5(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 6: {
                activity.filterProcessor = FilterFactory.createFilter6(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 7: {
                activity.filterProcessor = FilterFactory.createFilter7(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 8: {
                activity.filterProcessor = FilterFactory.createFilter8(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 9: {
                activity.filterProcessor = FilterFactory.createFilter9(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 10: {

                activity.filterProcessor = FilterFactory.createFilter10(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 11: {
                activity.filterProcessor = FilterFactory.createFilter11(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 12: {

                activity.filterProcessor = FilterFactory.createFilter12(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 13: {
                activity.filterProcessor = FilterFactory.createFilter13(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 14: {
                activity.filterProcessor = FilterFactory.createFilter14(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 15: {
                activity.filterProcessor = FilterFactory.createFilter15(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
            case 16: {

                activity.filterProcessor = FilterFactory.createFilter16(activity.getApplicationContext());

                Log.i("", "onItemClick: " + activity.pendingIndex);
                break;
            }
        }

        // The no-argument Handler binds to the calling thread's looper. Item clicks arrive on the
        // UI thread, so the redraw runs there after 2000 ms and may touch views. Each tap posts
        // its own redraw, and none is cancelled.
        new Handler().postDelayed(new RedrawLayerRunnable(this), 2000L);
    }

}
