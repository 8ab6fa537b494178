package app.chart.renderer.model

import sp.aicoin_kline.annotation.Api

/** What a tap on an order point of the chart reports to the chart's click listener. */
@Api
interface ResponseFragments
