/*
 * Adds no members; it carries only the FragmentLifecycle setup hooks.
 */
package com.dranelio.easyexplorer.common.contract;

public interface ViewContract extends FragmentLifecycle {
}
