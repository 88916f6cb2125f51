/*
 * Immutable description of one slash command: its name, an optional alias, an optional argument
 * hint and an int help value, with field-by-field equality.
 */
package app.chat2;

import n3.Intrinsics;

public final class CloudCommand {
    public final String alias;
    public final String args;
    public final int help;
    public final String name;

    public CloudCommand(final String name, final String alias, final String args, final int help) {
        super();
        this.name = name;
        this.alias = alias;
        this.args = args;
        this.help = help;
    }

    // Bits 2 and 4 of defaults leave alias and args unset.
    public CloudCommand(String name, int help, String alias, int defaults, String args) {
        // Here help comes second, unlike in the main constructor. For example, ("/logo", h, null,
        // 6, null) gives null alias and null args, while ("/font", h, null, 2,
        // "[mono|sans|serif]") keeps args.
        this(name, (defaults & 2) != 0 ? null : alias, (defaults & 4) != 0 ? null : args, help);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CloudCommand)) {
            return false;
        }
        final CloudCommand cloudCommand = (CloudCommand) other;
        if (!Intrinsics.areEqual(this.name, cloudCommand.name)) {
            return false;
        }
        // areEqual makes two commands with null aliases match each other.
        if (!Intrinsics.areEqual(this.alias, cloudCommand.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, cloudCommand.args)) {
            return false;
        }
        final int help = this.help;
        final int help2 = cloudCommand.help;
        return help == help2;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        final String alias = this.alias;
        // A null alias or null args contributes 0, so a command with neither hashes as
        // name.hashCode() * 31 * 31 * 31 + help.
        return ((result * 31 + (alias == null ? 0 : alias.hashCode())) * 31 + (this.args != null ? this.args.hashCode() : 0)) * 31 + Integer.hashCode(this.help);
    }

    @Override
    public final String toString() {
        return "CloudCommand(name=" + this.name + ", alias=" + this.alias + ", args=" + this.args + ", help=" + this.help + ")";
    }
}
