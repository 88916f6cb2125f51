/*
 * Keeps the values importLegacyHistory needs between suspensions and re-enters that method on
 * resume. invokeSuspend stores the resumed value in result and sets the top bit of label. It then
 * calls importLegacyHistory again with a null first argument and this object as the continuation.
 * Only importer is fixed at construction.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Iterator;

import coroutineimpl.ContinuationImpl;

// Suspension state for LegacyHistoryImporter.importLegacyHistory.
public final class BatchContinuation extends ContinuationImpl {
    public Object spillObject;
    public String spillKey;
    public Object spillFirst;
    public Object spillSecond;
    public Object spillThird;
    public Object spillFourth;
    public Iterator iterator;
    public String spillName;
    public ArrayList records;
    public int spillInt;
    public int spillIndex;
    public int spillCount;
    public Object result;
    public int label;
    public final LegacyHistoryImporter importer;

    public BatchContinuation(LegacyHistoryImporter importer, ContinuationImpl continuation) {
        super(continuation);
        this.importer = importer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.importer.importLegacyHistory(null, this);
    }
}
