/*
 * Installs a SecurityManager that allows every permission but turns checkExit into a recorded
 * status plus a thrown SecurityException. It then runs the step and waits up to 600 frames for an
 * exit made on another thread. The previous manager is restored in finally, even when the step
 * fails.
 */
package com.evbera.game.ui;

import java.security.Permission;

/**
 * Stands in for the end of the process: while a step runs, System.exit throws instead of ending the
 * test's JVM, and its status is kept. The security manager in force before is put back.
 */
final class ExitTrap {
    interface Step {
        void run() throws Exception;
    }

    /**
     * Volatile because checkExit may run on a thread other than the one polling this value.
     */
    private static volatile Integer status;

    /** Runs the step, then plays frames until something calls System.exit; answers its status, or null. */
    @SuppressWarnings("removal")
    static Integer exitOf(Step step) throws Exception {
        // Cleared first, so a status left by an earlier call is never returned.
        status = null;
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status = code;
                throw new SecurityException("System.exit(" + code + ")");
            }
        });
        try {
            step.run();
            Launch.host.until(() -> status != null, 600);
        } catch (SecurityException exit) {
            // The exit ends the step here, as it would end the process.
        } finally {
            System.setSecurityManager(before);
        }
        return status;
    }
}
