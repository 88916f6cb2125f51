package app.core;

import java.util.LinkedHashMap;

public final class SuspendState extends f3.c_2 {
    public final JsonParser owner;
    public int flags;

    public Object savedInput;
    public LinkedHashMap seen;
    public String lastKey;
    public JsonParser parser;
    public Z2.b_2 outcome;

    public SuspendState(JsonParser jsonParser, f3.a_2 continuationLambda) {
        super(continuationLambda);
        this.owner = jsonParser;
    }

    // Stores the resumed value, marks the state as resumed and re-enters the parser.
    @Override
    public final Object k(Object obj) {
        this.savedInput = obj;
        // Setting the sign bit tells parseSuspend that this call is a resumption; the lower flag
        // bits are left unchanged.
        this.flags |= 0x80000000;
        return JsonParser.parseSuspend(this.owner, null, this);
    }
}
