// Stand-in for the analytics data-transport library's event priority (outside service, not rebuilt).
package delivery

enum class DeliveryPriority { DEFAULT, VERY_LOW, HIGHEST }
