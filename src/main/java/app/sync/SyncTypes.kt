/*
 * Each alias is the very same type as its target, not a wrapper, so values pass between both names
 * freely. Some targets carry two names: MessageStatus, MessageQuery2 and PendingOpUpdateTask each
 * back two aliases.
 */
package app.sync

// Names the sync engine uses for the classes that hold these roles.

typealias DeliveryState = app.chat2.MessageStatus
typealias FailureKind = StageRegistry
typealias OutboxOp = PendingOperationEntity
typealias PayloadCodec = MessageJson
typealias ImportKind = app.chat2.MessageStatus
typealias UpdateMessageStatusJob = PendingOpUpdateTask
typealias DaoQueryCallable = MessageQuery2
typealias DaoWriteCallable = DaoCallable
typealias ChatRepository = MessageStore
typealias ConversationNameUpdate = StatementTask
typealias PendingOpQuery = OperationDaoCallable
typealias PendingOpTarget = PendingOpRef
typealias PendingOpDelete = DeleteByKeyCallable
typealias MessageMutation = DeleteMediaCallable
typealias MessageQuery = MessageQuery2
typealias OversizedMessage = OversizedMediaRow
typealias ConversationCounterUpdate = PendingOpUpdateTask
