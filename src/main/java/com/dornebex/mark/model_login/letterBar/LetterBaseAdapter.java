/*
 * Base RecyclerView adapter over a list of DataHolder rows that adds lookups for a letter index.
 * Rows sharing a title are treated as one contiguous group: findLetterIndex returns the first row
 * of a group, findNextLetterIndex the start of the following group, and getLetter a row's subtitle
 * for header text.
 */
package com.dornebex.mark.model_login.letterBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.login.widget.DataHolder;

public abstract class LetterBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

  public List<DataHolder<T>> items;

  public LetterBaseAdapter(List<DataHolder<T>> items) {
    this.items = items;
  }

  public List<DataHolder<T>> getItems() {
    return items;
  }

  /**
   * Scans forward from currentIndex+1 and returns the first index whose title differs from the
   * current row's. Returns -1 when the list is null or empty, currentIndex is the last row, or
   * every later row shares its title. E.g. titles A,A,B with currentIndex 0 give 2.
   */
  public int findNextLetterIndex(int currentIndex) {
    int nextLetterIndex = -1;
    if (items != null && !items.isEmpty() && items.size() > currentIndex + 1) {
      for (int index = currentIndex + 1; index < items.size(); index++) {
        if (!items.get(currentIndex).getTitle().equals(items.get(index).getTitle())) {
          return index;
        }
      }
    }
    return nextLetterIndex;
  }

  public String getLetter(int position) {
    if (items != null && !items.isEmpty()) {
      return items.get(position).getSubtitle();
    }
    return null;
  }

  public int findLetterIndex(String letter) {
    int targetLetterIndex = -1;
    if (items != null && !items.isEmpty()) {
      for (int index = 0; index < items.size(); index++) {
        if (items.get(index).getTitle().equals(letter)) {
          return index;
        }
      }
    }
    return targetLetterIndex;
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }
}
