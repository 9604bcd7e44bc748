/*
 * Kinds of JavaScript request: evaluate code, call, and get, set or delete members and slots.
 */
package org.lordelio.model.appframe.out;

public enum JsEvalRequestType {
    eval,
    call,
    setMember,
    getMember,
    deleteMember,
    setSlot,
    getSlot
}
