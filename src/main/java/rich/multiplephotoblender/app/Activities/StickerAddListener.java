/*
 * Adds a sticker when a sticker grid cell is tapped: builds a StickerInfo for a 140 dp square
 * centred on the canvas, picks the drawable by tapped position, and attaches a
 * StickerSelectionListener.
 */
package rich.multiplephotoblender.app.Activities;

import android.view.View;
import android.widget.AdapterView;

import stickers.StickerInfo;
import stickers.StickerItemView;

class StickerAddListener implements AdapterView.OnItemClickListener {

   final ImageEditingActivity activity;

   StickerAddListener(ImageEditingActivity imageEditingActivity) {
      activity = imageEditingActivity;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
      // Clears other borders so only the new sticker, bordered below, appears selected.
      ImageEditingActivity.clearBorders();
      StickerInfo stickerInfo = new StickerInfo();
      // At density 3 on a 1080-wide canvas, X = 540 - 210 = 330, centring the 140 dp box.
      stickerInfo.setX(ImageEditingActivity.canvasLayout.getWidth() / 2 - activity.dpToPx(activity, 70));
      stickerInfo.setY(ImageEditingActivity.canvasLayout.getHeight() / 2 - activity.dpToPx(activity, 70));
      stickerInfo.setWidth(activity.dpToPx(activity, 140));
      stickerInfo.setHeight(activity.dpToPx(activity, 140));
      stickerInfo.setRotation(0.0f);
      stickerInfo.setResId(activity.stickerIds.get(i));
      stickerInfo.setType("STICKER");
      StickerItemView stickerItemView = new StickerItemView(activity);
      stickerItemView.setComponentInfo(stickerInfo);
      ImageEditingActivity.canvasLayout.addView(stickerItemView);
      stickerItemView.setStickerListener(new StickerSelectionListener(this));
      stickerItemView.setBorderVisibility(true);
   }
}
