/*
 * Stand-in for the framework's ConditionallyEnabled:
 * a marker for controls that are enabled only under some condition.
 */
package com.obvezo.ui.common.control;

public interface ConditionallyEnabled
{
}
