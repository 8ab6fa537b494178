/*
 * Base for chart data sources that wraps an Android DataSetObservable. notifyDataChanged reports a
 * change when getCount is positive and an invalidation when it is zero.
 */
package kline.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import kline.adapter.format.DateLabelSource;

public abstract  class  ObservableAdapter  implements DateLabelSource {

    public final DataSetObservable observable = new DataSetObservable();

    public void notifyDataChanged(){
        if (getCount() > 0) {
            observable.notifyChanged();
        } else {
            observable.notifyInvalidated();
        }
    }

    public void addObserver(DataSetObserver obj){
        observable.registerObserver(obj);
    }

    public void removeObserver(DataSetObserver obj){
        observable.unregisterObserver(obj);
    }

}
