/*
 * Keyed publish/subscribe hub shared through one lazily created instance. register creates a new
 * PublishSubject for a key and adds it to that key's list; post calls onNext on each subject
 * registered under the key in turn; unregister removes one subject and drops the key once its list
 * is empty, and clear drops every key.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

/**
 * 按key分发事件的EventBus
 */
public class RxEventBus {
    public volatile static RxEventBus instance;
    public final ConcurrentMap<Object, CopyOnWriteArrayList<Subject>> subjects = new ConcurrentHashMap<>();

    public static RxEventBus getInstance() {
        if (instance == null) {
            synchronized (RxEventBus.class) {
                if (instance == null) {
                    instance = new RxEventBus();
                }
            }
        }
        return instance;
    }

    public void clear() {
        for (Object key : subjects.keySet()) {
            CopyOnWriteArrayList<Subject> lists = subjects.get(key);
            for (int i = lists.size() - 1; i >= 0; i--) {
                lists.remove(i);
            }

            subjects.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    public void post(@NonNull Object key, @NonNull Object msg) {
        // A key with no registered subjects makes post a no-op, and since PublishSubject does not
        // replay, later registrations never see the message.
        CopyOnWriteArrayList<Subject> list = subjects.get(key);
        if (list != null && !list.isEmpty()) {
            try {
                for (Subject subject : list) {
                    subject.onNext(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> register(@NonNull Object key) {
        CopyOnWriteArrayList list = subjects.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            subjects.put(key, list);
        }

        Observable<T> subject = PublishSubject.create();
        list.add(subject);
        subject.observeOn(AndroidSchedulers.mainThread());

        return subject;
    }

    /**
     * The subject must be the very Observable that register returned for this key, because removal
     * matches it by equality within that key's list.
     */
    public void unregister(@NonNull Object key, @NonNull Observable subject) {
        CopyOnWriteArrayList<Subject> subjects = this.subjects.get(key);
        if (null != subjects) {
            subjects.remove(subject);
            if (subjects.isEmpty()) {
                this.subjects.remove(key);
            }
        }
    }

    public static int MODE_FOUR = 4;
    public static int MODE_FIVE = 5;
    public static int MODE_SIX = 6;
    public static int MODE_SEVEN = 7;

}
