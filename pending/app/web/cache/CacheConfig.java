package app.web.cache;

/**
 * How a web page's content is cached; WebPageParams carries it for the page that opens. No caller
 * sets or reads any option yet.
 */
public class CacheConfig {
}
