package app.invest.view;

// 空的标记接口
public interface ViewMarker {
}
