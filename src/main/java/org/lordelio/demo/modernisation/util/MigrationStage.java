/*
 * Names the migration stages in declared order.
 */
package org.lordelio.demo.modernisation.util;

public enum MigrationStage {
    web_enabled,
    extend,
    facelift,
    rebuild_0,
    rebuild_1,
    rebuild_2,
    rebuild_3,
    rebuild_4,
    integrations
}
