package com.dornebex.frame.widget.letterBar;

import app.module.core.data.letter.ListItem;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 按字母排序Adapter
 */
public abstract class LetterBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<ListItem<T>> items;

    public LetterBaseAdapter(List<ListItem<T>> items) {
        this.items = items;
    }

    public List<ListItem<T>> getItems() {
        return items;
    }

    public String getLetter(int position) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return items.get(position).letter;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the index of the first item whose letter equals the given one, or -1 when the list
     * is empty or has no such letter. It relies on every item's letter being non-null.
     */
    public int getPositionForLetter(String letter) {
        if (items == null || items.isEmpty()) {
            return -1;
        }
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).letter.equals(letter)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Returns the first position after the given one whose letter differs, or -1 if there is none.
     */
    public int getNextSectionStart(int position) {
        int start = -1;
        if (items == null || items.isEmpty()) {
            return start;
        }
        // The last position has no following item, so it returns -1 without scanning.
        if (items.size() > position + 1) {
            String currentSection = items.get(position).letter;
            for (int i = position + 1; i < items.size(); i++) {
                if (!currentSection.equals(items.get(i).letter)) {
                    start = i;
                    break;
                }
            }
        }
        return start;
    }

}
