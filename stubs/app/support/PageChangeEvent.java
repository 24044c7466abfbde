// Stand-in for the pager's page-change event.
package app.support;

public class PageChangeEvent {
}
