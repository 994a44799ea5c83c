package io.grpc.internal;

import com.peldario.app.data.UserWorkout;
import com.peldario.app.service.sync.SyncErrorHandler;
import com.peldario.app.service.sync.SyncRxExtensionsKt;
import com.peldario.app.service.sync.SyncRxExtensionsKt$reconcileGone$1;
import com.peldario.app.service.sync.workout.WorkoutsPatchLogic;
import com.peldario.app.service.sync.workout.WorkoutsPatchLogic$$ExternalSyntheticLambda0;
import com.peldario.app.service.sync.workout.WorkoutsPatchLogic$$ExternalSyntheticLambda1;
import com.peldario.app.service.sync.workout.WorkoutsPatchLogic$makeRequest$1;
import com.peldario.app.service.sync.workout.WorkoutsPatchLogic$makeRequest$2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import java.util.concurrent.atomic.AtomicLong;

/**
 * classId picks what this object does with the shared counter field.
 */
public final class AtomicLongCounter implements Function, LongCounter {
    public final int classId;
    /**
     * Holds an AtomicLong for add, a SyncErrorHandler for classId 1, or a WorkoutsPatchLogic for
     * other ids; a mismatch fails with ClassCastException.
     */
    public final Object counter;

    public AtomicLongCounter() {
        this.classId = 0;
        this.counter = new AtomicLong();
    }

    public AtomicLongCounter(Object arg, int i) {
        this.classId = i;
        this.counter = arg;
    }

    @Override // io.grpc.internal.LongCounter
    public final void add() {
        ((AtomicLong) this.counter).getAndAdd(1L);
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // classId 1 resumes after a sync error; any other id builds the patch request for a workout
        switch (this.classId) {
            case 1:
                Throwable error = (Throwable) obj;
                return ((SyncErrorHandler) this.counter).onErrorResumeNext(error);
            default:
                UserWorkout workout = (UserWorkout) obj;
                WorkoutsPatchLogic workoutsPatchLogic = (WorkoutsPatchLogic) this.counter;
                // Nothing runs until subscription; the sport lookup by the workout's sport id runs
                // first and feeds the patch request.
                Single sport = workoutsPatchLogic.sportDao.searchById(workout.getSportId());
                WorkoutsPatchLogic$makeRequest$1 makeRequest = new WorkoutsPatchLogic$makeRequest$1(workoutsPatchLogic, workout);
                SingleFlatMap flatMap = new SingleFlatMap(sport, makeRequest);
                // Runs only after both the lookup and the request succeed.
                SingleDoOnSuccess doOnSuccess = new SingleDoOnSuccess(flatMap, new WorkoutsPatchLogic$makeRequest$2(workoutsPatchLogic, workout));
                CompletableFromSingle completableFromSingle = new CompletableFromSingle(doOnSuccess);
                WorkoutsPatchLogic$$ExternalSyntheticLambda0 goneCheck = new WorkoutsPatchLogic$$ExternalSyntheticLambda0(workout, 0);
                WorkoutsPatchLogic$$ExternalSyntheticLambda1 goneFallback = new WorkoutsPatchLogic$$ExternalSyntheticLambda1(workoutsPatchLogic, workout);
                Function function = new SyncRxExtensionsKt$reconcileGone$1(goneCheck, goneFallback);
                // handleError wraps outermost, so errors the gone check does not resume from reach
                // the workout's error handler.
                return SyncRxExtensionsKt.handleError(new CompletableResumeNext(completableFromSingle, function), workoutsPatchLogic.errorHandler);
        }
    }
}
