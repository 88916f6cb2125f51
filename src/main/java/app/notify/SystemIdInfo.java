/*
 * Holds a required workSpecId together with generation and systemId ints. equals compares
 * workSpecId through n3.j_2.a and the two ints directly, and hashCode mixes the same three fields.
 */
package app.notify;

public final class SystemIdInfo {
    public final int generation;
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        super();
        // workSpecId is passed to n3.j_2.e under its name before anything is stored. The ints need
        // no check.
        n3.j_2.e(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SystemIdInfo)) {
            return false;
        }
        if(!n3.j_2.a(this.workSpecId, ((SystemIdInfo)other).workSpecId)) {
            return false;
        }
        if(this.generation != ((SystemIdInfo)other).generation) {
            return false;
        }
        return this.systemId == ((SystemIdInfo)other).systemId;
    }

    @Override
    public final int hashCode() {
        // The workSpecId hash times 31 (0x1F) and the generation go through m.k_2.b with 31, and
        // the systemId hash is added to the result.
        return Integer.hashCode(this.systemId) + m.k_2.b(this.generation, this.workSpecId.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        return B1.s_2.k(new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId).append(", generation=").append(this.generation)
                .append(", systemId="), this.systemId, ')');
    }
}
