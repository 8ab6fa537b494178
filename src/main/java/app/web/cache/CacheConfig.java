package app.web.cache;

/**
 * How a web page's cache is set up; WebPageParams carries one per page.
 */
public class CacheConfig {
}
