package app.wallet.dao;

import androidx.room.RoomDatabase;

import com.dornebex.mark.model_db.EntityTable;
import com.dornebex.mark.api_wallet.dao.FundFlowItemBeanDao;
import com.dornebex.mark.api_wallet.model.FundFlowItemBean;

import java.util.Collections;
import java.util.List;

/**
 * FundFlowItemBeanDao on the FundFlowItemBean table of AppDatabase.
 */
public final class FundFlowItemDaoImpl implements FundFlowItemBeanDao {
  private final EntityTable<FundFlowItemBean> table;

  public FundFlowItemDaoImpl(RoomDatabase __db) {
    this.table = new EntityTable<>(__db, FundFlowItemBean.class, "FundFlowItemBean");
  }

  @Override
  public void insert(FundFlowItemBean item) {
    table.insert(item, true);
  }

  @Override
  public void insert(List<? extends FundFlowItemBean> items) {
    table.insertAll(items, false);
  }

  @Override
  public void update(FundFlowItemBean... items) {
    table.update(items);
  }

  @Override
  public List<FundFlowItemBean> queryBuilder(String currency) {
    return table.query("SELECT * FROM FundFlowItemBean where currency=? order by timestamp desc limit 20", currency);
  }

  @Override
  public List<FundFlowItemBean> queryBuilder(String currency, String status) {
    return table.query("SELECT * FROM FundFlowItemBean where currency=? and txType=? order by timestamp desc limit 20", currency, status);
  }

  @Override
  public List<FundFlowItemBean> queryBuilderByoptions(String currency, String type1, String type2) {
    return table.query("SELECT * FROM FundFlowItemBean where currency=? and (txType=? or txType=?) order by timestamp desc limit 20", currency, type1, type2);
  }

  @Override
  public void deleteAll() {
    table.execute("delete from FundFlowItemBean where 1=1");
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
