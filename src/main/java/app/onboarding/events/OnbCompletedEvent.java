/*
 * Onboarding-completed message carrying one subscription value. It passes MessageTemplate the
 * fixed strings "onboarding" and "onb_completed" and a one-entry map keyed "subscription".
 * Equality and the hash use only subscription, so two events with the same value are equal, and so
 * are two with a null value.
 */
package app.onboarding.events;

import app.data.MessageTemplate;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OnbCompletedEvent extends MessageTemplate {
    public final String subscription;

    public OnbCompletedEvent(String subscription) {
        super("onboarding", "onb_completed", MapsKt.mapOf(new Pair<>("subscription", subscription)));
        this.subscription = subscription;
    }

    @Override
    public String toString(){
        return "OnbCompletedEvent(subscription="+subscription+')';
    }

    @Override
    public int hashCode(){
        // A null subscription hashes to 0.
        return subscription == null ? 0 : subscription.hashCode();
    }

    @Override
    public boolean equals(Object other){
        if(this==other){
            return true;
        }if(!(other instanceof OnbCompletedEvent)){
            return false;
        }else{
            OnbCompletedEvent other2=(OnbCompletedEvent)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if(!Intrinsics.areEqual(subscription,other2.subscription)){
                return false;
            }else{
                return true;
            }
        }
    }
}
