/*
 * Serializable outgoing message that carries two lists of component tree nodes: the main node list
 * and a separate list of query nodes. Both lists stay null until their setters are called.
 */
package org.lordelio.model.appframe.out;

import java.util.List;

import org.lordelio.model.MsgOut;

public class ComponentTreeMsgOut implements MsgOut {
	private static final long serialVersionUID = -8433885502194335248L;

	private List<ComponentTreeNodeMsgOut> nodes;
	private List<ComponentTreeNodeMsgOut> queryNodes;

	public List<ComponentTreeNodeMsgOut> getNodes() {
		return nodes;
	}

	public void setNodes(List<ComponentTreeNodeMsgOut> nodes) {
		this.nodes = nodes;
	}

	public List<ComponentTreeNodeMsgOut> getQueryNodes() {
		return queryNodes;
	}

	public void setQueryNodes(List<ComponentTreeNodeMsgOut> queryNodes) {
		this.queryNodes = queryNodes;
	}
}
