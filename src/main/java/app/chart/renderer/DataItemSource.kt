package app.chart.renderer

/** The volume renderer's name for the data set whose entries it draws. */
typealias DataItemSource = sp.aicoin_kline.chart.DataSource
