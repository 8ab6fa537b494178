package app.me;

import com.dornebex.mark.api_common.model.LocalErrorLogBean;
import com.dornebex.mark.model_db.AppDatabase;

import java.util.List;

/** Persists local error logs in the app's database. */
public class ErrorLogStore {

    /** Inserts a single error log entry. */
    public static void insertErrorLog(LocalErrorLogBean data) {
        if (data == null) {
            return;
        }
        AppDatabase.getDB().localErrorLogBeanDao().insert(data);
    }

    /** Returns all stored error log entries. */
    public static List<LocalErrorLogBean> queryErrorLogs() {
        return AppDatabase.getDB().localErrorLogBeanDao().queryBuilder();
    }
}
